"""Stand-in for the app's content web service, which can't be had here.

Listens on localhost (port 8080, or the one given as argument) and answers the app's POST
requests from the data in content.json: /categories, /chapters (of the posted cat_id) and /apps,
each as JSON {"app_list": [...]}. Serves each chapter's page at /page/<chapter name> and the app
icons at /icons/<file>.
"""
import html
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "content.json")) as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, kind, body):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = parse_qs(self.rfile.read(length).decode())
        path = self.path.strip("/")
        if path == "categories":
            items = [{"cat_id": c["id"], "cat_name": c["name"]} for c in DATA["categories"]]
            answer = {"app_list": items}
        elif path == "chapters":
            cat_id = form.get("cat_id", ["0"])[0]
            items = [{"p_id": c["id"], "c_name": c["name"], "c_desc": c["description"]}
                     for c in DATA["chapters"] if str(c["cat_id"]) == cat_id]
            answer = {"app_list": items}
        elif path == "apps":
            icons = "http://%s/icons/" % self.headers.get("Host", "localhost:%d" % PORT)
            items = [{"app_name": a["name"], "package_name": a["package"], "infinity_icon": icons + a["icon"]}
                     for a in DATA["apps"]]
            answer = {"success": 1, "app_list": items}
        else:
            return self.reply(404, "text/plain", b"not found")
        self.reply(200, "application/json", json.dumps(answer).encode())

    def do_GET(self):
        path = unquote(self.path)
        if path.startswith("/page/"):
            for chapter in DATA["chapters"]:
                if chapter["name"] == path[len("/page/"):]:
                    page = "<html><body><h1>%s</h1><p>%s</p></body></html>" % (
                        html.escape(chapter["name"]), html.escape(chapter["description"]))
                    return self.reply(200, "text/html; charset=utf-8", page.encode())
        elif path.startswith("/icons/"):
            icon = os.path.join(HERE, "icons", os.path.basename(path))
            if os.path.isfile(icon):
                with open(icon, "rb") as f:
                    return self.reply(200, "image/png", f.read())
        self.reply(404, "text/plain", b"not found")


PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080

if __name__ == "__main__":
    ThreadingHTTPServer(("localhost", PORT), Handler).serve_forever()
